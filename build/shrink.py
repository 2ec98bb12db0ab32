#!/usr/bin/env python3
"""Usage: python3 build/shrink.py [CHECKOUT]  (default: cwd)
Runs `mvn -q generate-sources` + build-classpath, then compiles every file of src/main/java
(+ stubs/ + generated R) with javac, dropping failing src/main/java files until the rest compiles,
and rewrites the <exclude> block of pom.xml with what failed. Prints the count and the javac errors
of the first round to /tmp/shrink-<name>.log."""
import subprocess,os,re,sys
wt=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else '.')
os.chdir(wt)
name=os.path.basename(wt)
subprocess.run(['mvn','-q','-o','generate-sources','dependency:build-classpath','-Dmdep.outputFile=target/cp.txt','-Dmdep.includeScope=compile'],check=True)
cp=open('target/cp.txt').read().strip()+':target/classes'
walk=lambda d:[os.path.join(dp,f) for dp,dn,fn in os.walk(d) for f in fn if f.endswith('.java')]
allf=walk('src/main/java'); extra=walk('target/generated-sources/r')+walk('stubs')
excl=set(); first=None
out='/tmp/shrink-%s'%name
while True:
    srcs=[f for f in allf if f not in excl]+extra
    open(out+'.srcs','w').write('\n'.join(srcs))
    subprocess.run(['rm','-rf',out+'.out'])
    r=subprocess.run(['javac','-nowarn','-proc:none','-Xmaxerrs','100000','--release','17','-encoding','UTF-8','-cp',cp,'-d',out+'.out','@'+out+'.srcs'],capture_output=True,text=True)
    if first is None: first=r.stderr; open(out+'.log','w').write(r.stderr)
    bad=set(re.findall(r'^(src/main/java/\S+\.java):\d+: error',r.stderr,re.M))
    other=set(re.findall(r'^(\S+\.java):\d+: error',r.stderr,re.M))-bad
    if other:
        print('ERRORS OUTSIDE src/main/java (fix these first):'); print(r.stderr[:5000]); sys.exit(1)
    if not bad: break
    excl|=bad
p='pom.xml'; s=open(p).read()
start=s.index('<!-- first-commit files that don'); start=s.index('\n',start)+1
end=s.index('          </excludes>')
block=''.join('            <exclude>%s</exclude>\n'%e[len('src/main/java/'):] for e in sorted(excl))
s=s[:start]+block+s[end:]; open(p,'w').write(s)
print('excluded:',len(excl),' first-round errors in', out+'.log')
